package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle707 extends Tabelle700 {
}
