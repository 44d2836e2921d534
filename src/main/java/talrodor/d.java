package talrodor;

//Spalten und Sortierung wie u
class d extends u {
}
