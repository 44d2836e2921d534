package talrodor;

//Spalten und Sortierung wie u
class B extends u {
}
