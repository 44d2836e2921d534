package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10009 extends Tabelle700 {
}
