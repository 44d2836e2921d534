package talrodor;

//Spalten und Sortierung wie u
class x extends u {
}
