package talrodor;

//Spalten und Sortierung wie u
class o extends u {
}
