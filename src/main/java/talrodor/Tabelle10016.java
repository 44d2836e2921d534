package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10016 extends Tabelle700 {
}
