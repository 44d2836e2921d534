package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10010 extends Tabelle700 {
}
