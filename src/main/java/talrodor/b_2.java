package talrodor;

//Spalten und Sortierung wie u
class b_2 extends u {
}
