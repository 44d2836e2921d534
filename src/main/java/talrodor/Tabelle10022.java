package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10022 extends Tabelle700 {
}
