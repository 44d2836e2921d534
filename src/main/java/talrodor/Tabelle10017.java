package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10017 extends Tabelle700 {
}
