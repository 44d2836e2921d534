package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10051 extends Tabelle700 {
}
