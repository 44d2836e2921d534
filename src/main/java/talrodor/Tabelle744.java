package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle744 extends Tabelle700 {
}
