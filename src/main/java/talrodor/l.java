package talrodor;

//Spalten und Sortierung wie u
class l extends u {
}
