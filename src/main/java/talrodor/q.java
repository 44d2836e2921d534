package talrodor;

//Spalten und Sortierung wie u
class q extends u {
}
