package talrodor;

//Spalten und Sortierung wie u
class D extends u {
}
