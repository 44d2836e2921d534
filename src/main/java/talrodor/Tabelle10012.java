package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10012 extends Tabelle700 {
}
