package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle706 extends Tabelle700 {
}
