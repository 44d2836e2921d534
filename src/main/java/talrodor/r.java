package talrodor;

//Spalten und Sortierung wie u
class r extends u {
}
