package talrodor;

//Spalten und Sortierung wie u
class i extends u {
}
