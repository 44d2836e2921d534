package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10006 extends Tabelle700 {
}
