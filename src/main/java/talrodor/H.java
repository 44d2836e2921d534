package talrodor;

//Spalten und Sortierung wie u
class H extends u {
}
