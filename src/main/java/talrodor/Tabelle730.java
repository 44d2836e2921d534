package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle730 extends Tabelle700 {
}
