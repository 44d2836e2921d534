package talrodor;

//Spalten und Sortierung wie u
class v extends u {
}
