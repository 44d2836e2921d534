package talrodor;

//Spalten und Sortierung wie u
class A extends u {
}
