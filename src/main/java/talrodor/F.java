package talrodor;

//Spalten und Sortierung wie u
class F extends u {
}
