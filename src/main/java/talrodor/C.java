package talrodor;

//Spalten und Sortierung wie u
class C extends u {
}
