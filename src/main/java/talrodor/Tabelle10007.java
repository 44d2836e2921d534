package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10007 extends Tabelle700 {
}
