package talrodor;

//Spalten und Sortierung wie u
class t extends u {
}
