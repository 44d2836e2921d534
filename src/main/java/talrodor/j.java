package talrodor;

//Spalten und Sortierung wie u
class j extends u {
}
