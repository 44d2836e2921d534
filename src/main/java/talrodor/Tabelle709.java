package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle709 extends Tabelle700 {
}
