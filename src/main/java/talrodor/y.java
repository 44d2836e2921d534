package talrodor;

//Spalten und Sortierung wie u
class y extends u {
}
