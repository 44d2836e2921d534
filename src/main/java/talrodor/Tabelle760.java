package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle760 extends Tabelle700 {
}
