package talrodor;

//Spalten und Sortierung wie u
class m extends u {
}
