package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10011 extends Tabelle700 {
}
