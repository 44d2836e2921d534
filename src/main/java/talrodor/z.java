package talrodor;

//Spalten und Sortierung wie u
class z extends u {
}
