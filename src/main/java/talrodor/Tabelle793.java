package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle793 extends Tabelle700 {
}
