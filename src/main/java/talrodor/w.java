package talrodor;

//Spalten und Sortierung wie u
class w extends u {
}
