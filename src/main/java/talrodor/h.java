package talrodor;

//Spalten und Sortierung wie u
class h extends u {
}
