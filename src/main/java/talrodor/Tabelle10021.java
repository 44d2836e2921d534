package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle10021 extends Tabelle700 {
}
