package talrodor;

//Spalten und Sortierung wie u
class k extends u {
}
