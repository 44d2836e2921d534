package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10005 extends Tabelle700 {
}
