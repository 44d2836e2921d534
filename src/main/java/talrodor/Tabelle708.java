package talrodor;

//Spalten und Sortierung wie Tabelle700
class Tabelle708 extends Tabelle700 {
}
