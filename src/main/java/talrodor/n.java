package talrodor;

//Spalten und Sortierung wie u
class n extends u {
}
