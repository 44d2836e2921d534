package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10050 extends Tabelle700 {
}
