package talrodor;

//Spalten und Sortierung wie u
class E extends u {
}
