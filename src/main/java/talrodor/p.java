package talrodor;

//Spalten und Sortierung wie u
class p extends u {
}
