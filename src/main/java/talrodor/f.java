package talrodor;

//Spalten und Sortierung wie u
class f extends u {
}
