package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10000 extends Tabelle700 {
}
