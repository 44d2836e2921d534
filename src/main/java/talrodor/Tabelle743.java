package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle743 extends Tabelle700 {
}
