package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10008 extends Tabelle700 {
}
