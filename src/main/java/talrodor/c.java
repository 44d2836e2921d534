package talrodor;

//Spalten und Sortierung wie u
class c extends u {
}
