package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle761 extends Tabelle700 {
}
