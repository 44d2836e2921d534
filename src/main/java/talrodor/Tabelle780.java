package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle780 extends Tabelle700 {
}
