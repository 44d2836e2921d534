package talrodor;

//Spalten und Sortierung wie u
class s extends u {
}
