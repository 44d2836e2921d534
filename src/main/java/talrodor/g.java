package talrodor;

//Spalten und Sortierung wie u
class g extends u {
}
