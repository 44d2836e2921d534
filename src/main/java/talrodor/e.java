package talrodor;

//Spalten und Sortierung wie u
class e extends u {
}
