package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle794 extends Tabelle700 {
}
